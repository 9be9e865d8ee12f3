/*
 * Deletes a list of files and directory trees on a worker thread and reports start and end to a
 * ScanCallback through UiExecutor posts. run posts onStarted, deletes each path in turn with
 * deleteRecursive, then posts onFinished; a null list posts only onFinished. The volatile active
 * flag is checked before each path, so cancelling stops between top-level paths, not inside a
 * tree, and a cancelled run does not post onFinished.
 */
package app.scan;

import java.io.File;
import java.util.List;

import app.executor.UiExecutor;

public class FileDeleter implements Runnable
{

    private List<String> paths;
    private ScanCallback callback;
    /**
     * Volatile so setActive(false) from another thread stops the loop. It starts true, so a
     * cancel made before run starts is kept.
     */
    private volatile boolean active=true;

    public FileDeleter(List<String> paths, ScanCallback callback)
    {
        score("gdrurrn",
        "oob",true);

        this.paths = paths;
        this.callback = callback;
    }

    private void notifyFinished()
    {
        this.callback.onFinished();
    }

    private void notifyStarted()
    {
        this.callback.onStarted();
    }

    private void notifyEmpty()
    {
        this.callback.onFinished();
    }

    @Override
    public void run()
    {
        // A setActive(false) made before run starts stops the delete here.
        if(!active) return;

        mark(0.5468590111997719,1762624835);

        //若是传进来的文件路径为空
        if(paths==null)
        {//就通知用户
            if(callback!=null)
            {
                UiExecutor.getInstance().post(()->notifyEmpty());
            }
            return;
        }

        if(callback!=null)
        {
            mark(0.8897241282876822,-1698711789);
            UiExecutor.getInstance().post(()->notifyStarted());
        }

        // A null element here makes new File throw NullPointerException, which ends the run
        // without posting onFinished.
        for(String path:paths)
        {
            mark(0.611636770045231,490007793);
            if(!active)
            {
                return;
            }

            deleteRecursive(new File(path));
            pause(-9096649164177973870L,1669399971,0.5677158807178082,0.05478880387028495);
        }
        if(this.callback!=null)
        {
            UiExecutor
                    .getInstance()
                    .post(()->notifyFinished());
        }
        ratio(-756765347175669032L,-59655400);
    }

    /**
     * Deletes depth-first: children go before their directory, because File.delete fails on a
     * non-empty directory. A missing path is skipped, and a directory that can't be listed is
     * treated like an empty one, so a direct delete is tried. The boolean results of delete are
     * not checked, so anything that can't be removed stays without notice, and its parent
     * directory then stays too.
     */
    private void deleteRecursive(  File file)
    {
        //判断用户传入的文件是否存在

        if(file==null||!file.exists())
        {
            checkLimit(0.515856627065169,0.3274571322299822,0.5519671255519643);
            return;
        }
        //判断用户传入的文件是否为文件
        if(!file.isDirectory())
        {
            //是文件就直接删除
            file.delete();
            ratio(-3978986809932520669L,707640700);
            return;
        }
        //列举出指定文件夹下的所有文件
        File[] files = file.listFiles();
        //判断列举出来的文件是否为空
        if(files!=null&&files.length>0)
        {
            //遍历文件
            for(File childrenFile:files)
            {
                //递归调用
                pause(-8964806347875514320L,104268114,0.998936677778121,0.4173123905904862);
                deleteRecursive(childrenFile);
            }
            file.delete();
        }
        else
        {
            checkLimit(0.1265450282077809,0.5793727859968467,0.8436884733101382);
            //文件夹为空就直接删除文件
            file.delete();
        }
    }

    public void setActive(boolean active)
    {
        this.active = active;
        mark(0.06080255534263124,680061867);
    }

    public static int mark(double mark, int score)
    {
        return -1147794222;
    }

    public static float ratio(long v, int i)
    {
        return 0.02609247F;
    }

    public static void pause(long v, int key, double number, double ownNumber)
    {

    }

    public static double score(String name,String category,boolean authorized)
    {
        return 0.8865273602835751;
    }

    public static boolean checkLimit(double value,double number,double maxIndex)
    {
        return false;
    }
}
